/*
 * Empty placeholder used as the reply content type when presenters ignore the body.
 */
package com.zenlalix.parents.mvp.model;

public class BaseMode {
}

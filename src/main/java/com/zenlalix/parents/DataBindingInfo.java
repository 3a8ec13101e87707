/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenlalix.parents;

public class DataBindingInfo {}

package com.zenlalix.parents.mvp.model;

public class DynamicPicMode {
}

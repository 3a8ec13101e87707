package com.zenlalix.parents.mvp.model;

public class CardinfoMode {
}

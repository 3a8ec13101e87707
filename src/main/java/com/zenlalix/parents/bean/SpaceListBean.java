package com.zenlalix.parents.bean;

public class SpaceListBean {
}

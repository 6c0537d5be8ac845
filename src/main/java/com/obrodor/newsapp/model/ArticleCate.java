/*
 * Holds one category's id and name as read from the categories JSON list.
 */
package com.obrodor.newsapp.model;

/**
 * A news category; each one gets a tab.
 */
public class ArticleCate {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}

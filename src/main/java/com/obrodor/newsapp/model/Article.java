/*
 * Holds one article's fields as read from JSON. It has no setters or constructor, so each field
 * keeps its default (0 or null) unless the JSON reader fills it.
 */
package com.obrodor.newsapp.model;

/**
 * One news article as the server sends it.
 */
public class Article {
	private int id;
	private String title;
	private String img;
	private String abst;
	private String add_time;
	private String info;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getImg() {
		return img;
	}

	public String getAbst() {
		return abst;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getInfo() {
		return info;
	}
}

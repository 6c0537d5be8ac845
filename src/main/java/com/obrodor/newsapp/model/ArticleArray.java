/*
 * Holds one page of a category's article list as read from JSON: the page number, the page count,
 * the page's articles and the top news. Both lists start empty, so code that reads them gets an
 * empty list rather than null when nothing has filled them.
 */
package com.obrodor.newsapp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a category's articles, with the category's top news.
 */
public class ArticleArray {
	private int page;
	private int totalPage;
	private List<Article> result = new ArrayList<Article>();
	private List<Article> topnews = new ArrayList<Article>();

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public List<Article> getResult() {
		return result;
	}

	public List<Article> getTopnews() {
		return topnews;
	}
}

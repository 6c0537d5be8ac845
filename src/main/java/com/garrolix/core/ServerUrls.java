/*
 * Holds the server base address and its index and news-data endpoints as mutable static strings.
 */
package com.garrolix.core;

public class ServerUrls
{
	public static String indexUrl = "http://app.news-server.example/index.php";
	public static String newsDataUrl = "http://app.news-server.example/data/news/";
	public static String baseUrl = "http://app.news-server.example/";
}

/*
 * Holds one public, mutable static string, developer, readable across the program.
 */
package com.calvanix;

public class Config {

	public static String developer = "Google";

}

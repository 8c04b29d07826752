/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.zalmetro.matchstatlite;

public class ExportToCSV {

}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalmetro.matchstat;

public class ExportToCSV {
}

/*
 * Declares no fields or methods; Order stores one through setExtras.
 */
package com.xy.demo.model;

public class Extras {
}

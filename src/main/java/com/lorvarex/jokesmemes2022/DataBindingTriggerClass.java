/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.lorvarex.jokesmemes2022;

public class DataBindingTriggerClass {
}

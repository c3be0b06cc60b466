/*
 * An empty class with no fields, methods or state.
 */
package com.velvotor.phonealarm;

public class DataBindingTriggerClass {
}

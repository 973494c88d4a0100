/*
 * Empty public class with no fields or methods, annotated as unused.
 */
package com.pritafen.oniki;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}

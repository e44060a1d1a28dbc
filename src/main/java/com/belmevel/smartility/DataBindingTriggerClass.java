package com.belmevel.smartility;

/**
 * Empty class used to trigger the data binding annotation processor.
 */
public class DataBindingTriggerClass {
}

/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.selrevan.mvvm.bean;

public class GroupUpdateEvent {
}

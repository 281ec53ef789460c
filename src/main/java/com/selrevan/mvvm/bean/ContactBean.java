package com.selrevan.mvvm.bean;

/**
 * Reply to the contacts request; nothing reads more than code and msg.
 */
public class ContactBean extends HttpResponse {
}

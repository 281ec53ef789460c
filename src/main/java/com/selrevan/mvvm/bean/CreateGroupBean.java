package com.selrevan.mvvm.bean;

/**
 * Reply to a create-group request; readers use only code and msg.
 */
public class CreateGroupBean extends HttpResponse {
}

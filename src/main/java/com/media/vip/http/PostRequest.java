package com.media.vip.http;

/** An HttpRequest sent as a POST: its params go in a form body. */
public class PostRequest extends HttpRequest {
    public PostRequest() {
        type = "POST";
    }
}

/*
 * Empty serializable type with no fields beyond its fixed serialVersionUID.
 */
package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET stackStory/{storyID}/comment.
 */
public class CommentList implements Serializable {
    private static final long serialVersionUID = 1L;
}

package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET goal/categories.
 */
public class GoalCategory implements Serializable {
    private static final long serialVersionUID = 1L;
}

package com.stack.api.swagger.models;

import java.io.Serializable;

/**
 * Response of GET banner.
 */
public class BannerList implements Serializable {
    private static final long serialVersionUID = 1L;
}

package com.zzhoujay.richtext;

/**
 * Stand-in for RichText (com.zzhoujay.richtext:richtext, not served): what a render may keep for
 * reuse (all: layout and images).
 */
public enum CacheType {
    all
}

package com.zzhoujay.richtext;

/**
 * Stand-in for RichText (com.zzhoujay.richtext:richtext, not served): what a render may keep for
 * reuse (nothing, the layout, or layout and images).
 */
public enum CacheType {
    none, layout, all
}

/*
 * Mutable holder pairing an int tag, defaulting to 0, with an untyped value and extra. Each
 * constructor sets only the fields it is given, leaving the rest at 0 or null, and callers must
 * cast value and extra.
 */
package com.cy.bmgjxt.app.pub;

/**
 * 带有标签和值的对象
 */
public class TaggedValue {

    public int tag = 0;
    public Object value;
    public Object extra;

    public TaggedValue(){}

    public TaggedValue(int tag){
        this.tag = tag;
    }

    public TaggedValue(Object value){
        this.value = value;
    }

    public TaggedValue(int tag, Object value){
        this.tag = tag;
        this.value = value;
    }

    public TaggedValue(int tag, Object value, Object extra){
        this.tag = tag;
        this.value = value;
        this.extra = extra;
    }



}

/*
 * Declares an interface with no methods or constants of its own.
 */
package com.cy.bmgjxt.mvp.model.api.cache;

public interface CommonCache {
}

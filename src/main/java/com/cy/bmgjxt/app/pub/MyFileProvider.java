/*
 * Subclasses FileProvider without overrides, so it inherits all of that class's behavior
 * unchanged.
 */
package com.cy.bmgjxt.app.pub;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}

/*
 * An empty TypeToken subclass that keeps VersionInfoEntity's type available to Gson.
 */
package com.cy.bmgjxt.mvp.ui.activity.other;

import com.cy.bmgjxt.mvp.ui.entity.VersionInfoEntity;
import com.google.gson.reflect.TypeToken;

class VersionInfoTypeToken extends TypeToken<VersionInfoEntity> {
}

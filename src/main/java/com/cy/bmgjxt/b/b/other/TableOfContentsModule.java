/*
 * Dagger module that supplies the injected TableOfContentsModel wherever
 * TableOfContentsContract.TableOfContentsModel2 is requested, so dependents depend only on the
 * contract type.
 */
package com.cy.bmgjxt.b.b.other;

import com.cy.bmgjxt.home.TableOfContentsContract;
import com.cy.bmgjxt.mvp.model.other.TableOfContentsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TableOfContentsModule {
    @Binds
    abstract TableOfContentsContract.TableOfContentsModel2 bindTableOfContentsModel(TableOfContentsModel model);
}

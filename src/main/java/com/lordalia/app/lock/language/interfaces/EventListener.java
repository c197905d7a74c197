/*
 * Callback for a clicked item, given the language model list and the item's position.
 */
package com.lordalia.app.lock.language.interfaces;

import com.lordalia.app.lock.language.adapter.model.LangModel;

import java.util.List;

public interface EventListener {

    public void clickItem(List<LangModel> listModel, int pos);
}

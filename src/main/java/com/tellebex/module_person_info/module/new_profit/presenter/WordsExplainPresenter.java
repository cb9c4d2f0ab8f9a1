/*
 * Presenter for the words explanation screen with no requests, no state and an empty destroy hook.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class WordsExplainPresenter extends BaseViewPresenter<WordsExplainViewer> {

    public WordsExplainPresenter(WordsExplainViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}

/*
 * Supplies the category list for a product channel. The free-shipping channel (1000) builds four
 * fixed categories locally. Every other channel requests its categories from the server. Every
 * path ends in setCategoryList, with null on request failure, and only when a viewer is attached.
 */
package com.tellebex.module_home.module.ninenine.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_home.bean.CategoryVo;
import com.tellebex.module_home.http.Http;
import com.tellebex.module_home.module.ninenine.NineNineActivity;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;

public class NineNinePresenter extends BaseViewPresenter<NineNineViewer> {


    public NineNinePresenter(NineNineViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    public void preLoad(int productChannel) {
        // The local list never touches the network, so the free-shipping tabs appear at once.
        if (productChannel == NineNineActivity.CHANNEL_FREE_SHIPPING) {
            List<CategoryVo> categoryVoList = new ArrayList<>();
            // These arrays are parallel: the loop indexes both by the length of categoryIds, so
            // they must stay the same length.
            String[] categoryIds = {"1", "2", "3", "4"};
            String[] cNames = {"精选专区", "9.9专区", "6.9专区", "3.9专区"};
            for (int i = 0; i < categoryIds.length; i++) {
                CategoryVo categoryVo = new CategoryVo();
                categoryVo.categoryId = categoryIds[i];
                categoryVo.cName = cNames[i];
                // Each category carries the channel it was built for.
                categoryVo.productChannel = productChannel;
                categoryVoList.add(categoryVo);
            }

            if (getViewer() != null) {
                getViewer().setCategoryList(categoryVoList);
            }
        } else {
            Http.requestCategoryList(productChannel).execute(new PojoContextResponse<List<CategoryVo>>(getActivity(), false) {

                @Override
                public void onResponsePojo(int code, @Nullable List<CategoryVo> obj) {
                    if (getViewer() != null) getViewer().setCategoryList(obj);
                }

                @Override
                public void onResponseFailure(int code, int subCode, String msg) {
                    // Keeps the default failure handling, then reports null so the view still
                    // builds its tabs.
                    super.onResponseFailure(code, subCode, msg);
                    if (getViewer() != null) getViewer().setCategoryList(null);
                }
            });
        }
    }


}

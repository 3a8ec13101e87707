/*
 * Concrete presenter for the base contract, adding nothing to BaseContract.Presenter.
 */
package com.zenlalix.parents.mvp.presenter;

import com.zenlalix.parents.mvp.contract.BaseContract;

public class BasePresenter extends BaseContract.Presenter {
}

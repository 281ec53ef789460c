// Stand-in for the XKit contact kit team list view model (the app loads its team list itself).
package com.netease.yunxin.kit.contactkit.ui.team;

import androidx.lifecycle.ViewModel;

public class TeamListViewModel extends ViewModel {
}

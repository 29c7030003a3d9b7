/*
 * Builds an installer's project list from the houses linked to that installer, keeping one house
 * per project. Houses are sorted by project name, repeats of a project id are removed, and each
 * remaining house becomes a Project with its id, project name and full name. An empty result makes
 * the view show its no-content state, and a failure shows the error text.
 */
package cn.aldevia.mine.assistant.presenter;

import android.text.TextUtils;

import cn.aldevia.api.http.model.common.RequestQuery;
import cn.aldevia.api.http.model.houseapi.House;
import cn.aldevia.api.http.model.houseapi.response.ResponseHouseGetInstallerHouses;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.SortUtils;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.mine.house.contract.SelectProjectContract;
import cn.aldevia.mine.house.model.Project;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>功能描述：项目列表</p>
 * 从装维人员关联的家庭列表中提取项目
 */
public class AssistantProjectPresenterImpl extends BasePresenter<SelectProjectContract.SelectProjectView> implements SelectProjectContract.SelectProjectPresenter {

    /**
     * Compares houses by project name through SortUtils.compareName, so the resulting projects
     * appear in name order.
     */
    private Comparator<House> nameComparator = (o1, o2) -> SortUtils.compareName(o1.projectName, o2.projectName);

    public AssistantProjectPresenterImpl(SelectProjectContract.SelectProjectView view) {
        super(view);
    }

    @Override
    public void getProjects(String keyword) {
        RequestQuery request = new RequestQuery();
        // One request with limit 1000 and no filter. No further pages are requested.
        request.withLimit(1000);
        EstateApiRepository.getInstance().postHouseAssistantGetInstallerHouses(request)
                .map(new Function<ResponseHouseGetInstallerHouses, List<Project>>() {
                    @Override
                    public List<Project> apply(ResponseHouseGetInstallerHouses houses) throws Exception {
                        List<Project> projects = new ArrayList<>();
                        List<House> houseList = houses.data.list;
                        // Sorts the response list in place, which also fixes which duplicate
                        // survives below.
                        Collections.sort(houseList, nameComparator);
                        // 去掉同一项目的重复家庭
                        for (int i = 0; i < houseList.size(); i++) {
                            // Scans from the end down to i+1, so removing index j never shifts
                            // entries still to be checked. The first house of each project id in
                            // sorted order is kept. Example: [A p1, B p2, C p1] at i=0 removes C,
                            // leaving [A, B].
                            for (int j = houseList.size() - 1; j > i; j--) {
                                if (TextUtils.equals(houseList.get(i).projectId, houseList.get(j).projectId)) {
                                    houseList.remove(j);
                                }
                            }
                        }
                        for (House house : houseList) {
                            if (house != null) {
                                projects.add(new Project(house.projectId, house.projectName, house.fullName));
                            }
                        }
                        return projects;
                    }
                }).subscribe(new DefaultApiObserver<List<Project>>() {
            @Override
            public void onSuccess(List<Project> projects) {
                if (isViewValid()) {
                    // An empty list switches the view to its no-message state instead of showing
                    // an empty list.
                    if (projects.isEmpty()) {
                        getView().showNoMessage();
                    } else {
                        getView().hideNoMessage();
                        getView().showProjects(projects);
                    }
                }
            }

            @Override
            public void onFail(Error error, Throwable throwable) {
                if (isViewValid()) {
                    getView().showTipMsg(error.getErrorDescStr());
                }
            }
        });
    }

    @Override
    public void getCurrentCity(double latitude, double longitude) {

    }
}

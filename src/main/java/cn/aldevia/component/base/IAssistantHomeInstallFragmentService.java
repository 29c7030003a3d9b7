/*
 * Declares the one callback the page needs: the project, the house chosen or completed, the home
 * id and an install status.
 */
package cn.aldevia.component.base;

/**
 * The installer's home-install page; told which house was chosen or finished so it shows that house.
 */
public interface IAssistantHomeInstallFragmentService extends IFragmentService {
    void onUpdateHouseInfo(String projectName, String completedHouseId, String completedHouseName, String homeId, int installStatus);
}

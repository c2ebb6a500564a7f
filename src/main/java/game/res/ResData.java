/*
 * Contract for loading global data, option-dialog content and one scene by ID.
 */
package game.res;

public interface ResData {
	
	//全局资源
    public void loadGlobalData();
    //加载UI设置界面内容
    public void loadOptionDlgData();

    //加载场景（标志，相当于管卡）
    public void loadScene(int nSceneID);
}

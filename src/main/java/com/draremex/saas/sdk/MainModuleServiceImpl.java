/*
 * Registered with the router as the singleton IModuleService under key.app-main, so other modules
 * reach these account actions through it. Logout and tenant switches both leave the study room.
 * Logout then clears stored login data, while a switch first broadcasts a TenantChangeEvent.
 */
package com.draremex.saas.sdk;

import com.draremex.saas.core.base.utils.UserLoginPreferenceUtil;
import com.draremex.saas.core.module.IModuleService;
import com.draremex.saas.sdk.initializer.Config;
import com.draremex.saas.sdk.studyroom.StudyRoomUtilsKt;
import com.draremex.saas.sdk.tenant.TenantChangeEvent;
import com.sankuai.waimai.router.annotation.RouterService;

import org.greenrobot.eventbus.EventBus;

@RouterService(interfaces = IModuleService.class, key = "key.app-main", singleton = true)
public class MainModuleServiceImpl implements IModuleService {

    @Override
    public void refreshUserInfo() {
    }

    @Override
    public void logout() {
        StudyRoomUtilsKt.exitRoom(null, false, true);
        UserLoginPreferenceUtil.clear();
    }

    @Override
    public void setNoNeedSetPassWorld() {
        // Turns off the password check in the shared Config singleton.
        Config.INSTANCE.setNeedCheckPwd(false);
    }

    @Override
    public void switchTenant(boolean fromManual) {
        // Posts on the default EventBus so subscribers learn whether the switch was manual, before
        // the room is exited.
        EventBus.getDefault().post(new TenantChangeEvent(fromManual));
        StudyRoomUtilsKt.exitRoom(null, false, true);
    }

}

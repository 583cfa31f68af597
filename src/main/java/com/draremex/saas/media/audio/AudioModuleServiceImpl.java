/*
 * Registers with the router as a singleton IModuleService whose logout and tenant-switch hooks
 * release audio playback and clear the cached audio files, while the password and user-info hooks
 * do nothing.
 */
package com.draremex.saas.media.audio;

import com.draremex.saas.core.module.IModuleService;
import com.draremex.saas.media.audio.page.vm.AudioActModel;
import com.draremex.saas.media.audio.util.AudioPlayUtil;
import com.sankuai.waimai.router.annotation.RouterService;

@RouterService(interfaces = IModuleService.class, singleton = true)
public class AudioModuleServiceImpl implements IModuleService {
    @Override
    public void setNoNeedSetPassWorld() {

    }

    @Override
    public void refreshUserInfo() {

    }


    @Override
    public void logout() {
        AudioPlayUtil.release();
        AudioActModel.clearFileCache();
    }


    @Override
    public void switchTenant(boolean isOut) {
        AudioPlayUtil.release();
        AudioActModel.clearFileCache();
    }
}

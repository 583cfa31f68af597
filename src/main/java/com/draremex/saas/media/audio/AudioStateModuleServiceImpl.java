package com.draremex.saas.media.audio;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.draremex.saas.core.module.IModuleAudioService;
import com.draremex.saas.media.audio.util.AudioDataUtil;
import com.draremex.saas.media.audio.util.AudioPlayUtil;
import com.draremex.saas.router.AppRouter;
import com.sankuai.waimai.router.annotation.RouterService;

@RouterService(interfaces = IModuleAudioService.class, key = "key.module-audio", singleton = true)
public class AudioStateModuleServiceImpl implements IModuleAudioService {
    @Override
    public void openAudio(long planId) {
        // Opens the player from the current top activity. The satge value is the first element of
        // the current index path of the shared data provider, and index is its second element.
        AppRouter.open(ActivityUtils.getTopActivity(),
                "/app/audioPlay?planId=" +
                        planId +
                        "&satge=" +
                        AudioDataUtil.INSTANCE.getDataProvider().getCurrentIndexPath().getFirst() +
                        "&index=" +
                        AudioDataUtil.INSTANCE.getDataProvider().getCurrentIndexPath().getSecond()
                , null, 0, 0, -1, -1
        );
    }

    @Override
    public void stopOtherAudio() {
        // Release failures are only printed, so callers that ask to stop other audio never see an
        // exception.
        try {
            AudioPlayUtil.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

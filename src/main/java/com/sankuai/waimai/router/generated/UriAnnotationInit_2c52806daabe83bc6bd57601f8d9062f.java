/*
 * Registers the course module's routes on the URI handler, each passing false as its last
 * argument. Entries with scheme and host left empty all name an activity class by string, such as
 * the video, PDF, course and download screens. Most entries under the saas scheme and host pass
 * handler objects instead, and several of those share a handler class. Every handler object is
 * constructed when init runs, before any routing happens.
 */
package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Automatically generated! Do not modify!
 */
public class UriAnnotationInit_2c52806daabe83bc6bd57601f8d9062f implements IUriAnnotationInit {

    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("", "", "/VideoActivity", "com.draremex.saas.course.activity.VideoActivity", 
                false);

        handler.register("", "", "/PDFActivity", "com.draremex.saas.course.activity.PdfActivity", 
                false);

        // /app/file under saas goes to PdfUriHandler, while /PDFActivity above names PdfActivity
        // directly by class.
        handler.register("saas", "saas", "/app/file", new com.draremex.saas.course.activity.PdfUriHandler(), 
                false);

        handler.register("", "", "/CourseActivity", "com.draremex.saas.course.activity.CourseActivity", 
                false);

        // CourseUriHandler serves both /app/livePlay and /app/videoPlay, but each line calls new,
        // so the two paths hold separate instances rather than one shared object.
        handler.register("saas", "saas", "/app/livePlay", new com.draremex.saas.course.urihandler.CourseUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/videoPlay", new com.draremex.saas.course.urihandler.CourseUriHandler(), 
                false);

        // This and the next five registrations all route to HomeUriHandler, covering /home,
        // /course, recommend, study, /app/study and mine, each with its own instance.
        handler.register("saas", "saas", "/home", new com.draremex.saas.course.urihandler.HomeUriHandler(), 
                false);

        handler.register("saas", "saas", "/course", new com.draremex.saas.course.urihandler.HomeUriHandler(), 
                false);

        handler.register("saas", "saas", "recommend", new com.draremex.saas.course.urihandler.HomeUriHandler(), 
                false);

        handler.register("saas", "saas", "study", new com.draremex.saas.course.urihandler.HomeUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/study", new com.draremex.saas.course.urihandler.HomeUriHandler(), 
                false);

        handler.register("saas", "saas", "mine", new com.draremex.saas.course.urihandler.HomeUriHandler(), 
                false);

        handler.register("saas", "saas", "/VideoCourse", new com.draremex.saas.course.urihandler.VideoUriHandler(), 
                false);

        // /search and /app/search both go to SearchUriHandler, again as two separate instances.
        handler.register("saas", "saas", "/search", new com.draremex.saas.course.urihandler.SearchUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/search", new com.draremex.saas.course.urihandler.SearchUriHandler(), 
                false);

        handler.register("", "", "/app/jyList", "com.draremex.saas.course.download.coursedownload.CourseDownloadListActivity", 
                false);

        handler.register("", "", "/RarActivity", "com.draremex.saas.course.download.activity.RarDownloadActivity", 
                false);

        handler.register("saas", "saas", "/app/previewTeachingAidfile", new com.draremex.saas.course.download.downloadzl.ZLFilePreviewUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/teachingAidFolderDetail", new com.draremex.saas.course.download.downloadzl.ZLFileListUriHandler(), 
                false);

        handler.register("saas", "saas", "/app/teachingAidFolderDetail", "com.draremex.saas.course.download.downloadzl.ZLListUnderMkdirActivity", 
                false);
    }
}

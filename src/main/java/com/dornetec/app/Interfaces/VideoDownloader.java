/*
 * Declares three operations: video id from a URL, directory creation, and downloading.
 */
package com.dornetec.app.Interfaces;

public interface VideoDownloader {
    String getVideoId(String url);
    String createDirectory();
    void DownloadVideo();
}

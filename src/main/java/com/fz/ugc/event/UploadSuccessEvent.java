package com.fz.ugc.event;

/**
 * Posted when a video has been uploaded (saved); the lists that show it reload.
 */
public class UploadSuccessEvent {
}

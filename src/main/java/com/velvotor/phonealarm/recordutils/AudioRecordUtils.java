package com.velvotor.phonealarm.recordutils;

/**
 * Type of a recorder field of the voice change screen that nothing calls; recording is done by
 * util.RecordUtil.
 */
public class AudioRecordUtils {
}

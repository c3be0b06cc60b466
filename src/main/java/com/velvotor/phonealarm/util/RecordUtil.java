package com.velvotor.phonealarm.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import com.velvotor.phonealarm.view.RecordInterface;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Records the microphone (44100 Hz, mono, 16-bit PCM) with AudioRecord on its own thread into
 * &lt;dir&gt;/&lt;name&gt;.wav. stopRecord ends the recording, completes the WAV header and then
 * hands the file's path to {@link RecordInterface#recordSuccess(String)} on the thread that called
 * stopRecord.
 */
public class RecordUtil {
    private static final String TAG = "RecordUtil";
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
    private static final int WAV_HEADER_SIZE = 44;
    /**
     * Bytes asked for per read, about 23 ms of sound, so a stop is noticed quickly.
     */
    private static final int READ_SIZE = 2048;

    private RecordInterface recordInterface;
    private Thread recordThread;
    private volatile boolean recording;
    private volatile boolean written;
    private String recordPath;

    public RecordUtil(RecordInterface recordInterface) {
        this.recordInterface = recordInterface;
    }

    /**
     * Starts recording to dir/name.wav, creating dir if needed. A recording still running is
     * stopped (and reported) first.
     */
    public void startRecord(String dir, String name) {
        if (recordThread != null) {
            stopRecord();
        }
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        final File file = new File(folder, name + ".wav");
        recordPath = file.getAbsolutePath();
        written = false;
        recording = true;
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(file);
            }
        }, TAG);
        recordThread.start();
    }

    /**
     * Stops the recording, waits until the file is complete and reports its path. Does nothing when
     * no recording is running; reports nothing when the recording could not be made.
     */
    public void stopRecord() {
        if (recordThread == null) {
            return;
        }
        recording = false;
        try {
            recordThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recordThread = null;
        if (written && recordInterface != null) {
            recordInterface.recordSuccess(recordPath);
        }
    }

    private void record(File file) {
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, READ_SIZE * 2));
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open the microphone", e);
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "microphone not initialized");
            audioRecord.release();
            return;
        }
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(wavHeader(0));
            audioRecord.startRecording();
            byte[] buffer = new byte[READ_SIZE];
            long dataSize = 0;
            long startTime = SystemClock.elapsedRealtime();
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    Log.e(TAG, "read error " + read);
                    break;
                }
                out.write(buffer, 0, read);
                dataSize += read;
                // A real microphone delivers sound in real time. A source that answers at once is
                // paced to the same speed, so the file's length matches the recording time.
                long ahead = dataSize * 1000 / BYTES_PER_SECOND - (SystemClock.elapsedRealtime() - startTime);
                if (ahead > 0) {
                    try {
                        Thread.sleep(ahead);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
            audioRecord.stop();
            out.seek(0);
            out.write(wavHeader(dataSize));
            written = true;
        } catch (IOException | IllegalStateException e) {
            Log.e(TAG, "recording failed", e);
        } finally {
            audioRecord.release();
        }
    }

    /**
     * The 44-byte header of a PCM WAV file holding dataSize bytes of samples.
     */
    private static byte[] wavHeader(long dataSize) {
        ByteBuffer header = ByteBuffer.allocate(WAV_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put(new byte[]{'R', 'I', 'F', 'F'});
        header.putInt((int) (dataSize + WAV_HEADER_SIZE - 8));
        header.put(new byte[]{'W', 'A', 'V', 'E'});
        header.put(new byte[]{'f', 'm', 't', ' '});
        header.putInt(16);
        header.putShort((short) 1);
        header.putShort((short) CHANNELS);
        header.putInt(SAMPLE_RATE);
        header.putInt(BYTES_PER_SECOND);
        header.putShort((short) (CHANNELS * BITS_PER_SAMPLE / 8));
        header.putShort((short) BITS_PER_SAMPLE);
        header.put(new byte[]{'d', 'a', 't', 'a'});
        header.putInt((int) dataSize);
        return header.array();
    }
}

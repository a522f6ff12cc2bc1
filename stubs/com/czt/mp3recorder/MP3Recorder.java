/*
 * Stand-in for MP3Recorder's com.czt.mp3recorder.MP3Recorder (audio recorder, a microphone device
 * part not served here). There is no MP3 encoder: it records the microphone through
 * android.media.AudioRecord (16 kHz, mono, 16-bit) and writes the samples as a WAV file, which
 * MediaPlayer plays whatever the file is called. When the microphone can't be opened or read it
 * stops and sends message 22 to the error handler, as the library does without the permission.
 */
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MP3Recorder {
    private static final int ERROR_TYPE = 22;
    private static final int SAMPLE_RATE = 16000;
    private static final int MAX_VOLUME = 2000;

    private final File recordFile;
    private Handler errorHandler;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean recording;
    private volatile boolean pause;
    private volatile int volume;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void setErrorHandler(Handler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void start() throws IOException {
        if (recording) {
            return;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        final int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 10 * 2);
        final RandomAccessFile out = new RandomAccessFile(recordFile, "rw");
        out.setLength(0);
        // Unlike the library's MP3 output, the file starts with a 44-byte WAV header whose data
        // length is 0. The record loop writes the real length over it when it ends, but if
        // recording ends through an I/O error or an interrupt, the length stays 0.
        writeWavHeader(out, 0);
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            out.close();
            release();
            sendError();
            return;
        }
        recording = true;
        thread = new Thread() {
            @Override
            public void run() {
                record(out, bufferSize / 2);
            }
        };
        thread.start();
    }

    private void record(RandomAccessFile out, int samples) {
        short[] buffer = new short[samples];
        byte[] bytes = new byte[samples * 2];
        long dataLength = 0;
        try {
            while (recording) {
                long begin = System.currentTimeMillis();
                int read = audioRecord.read(buffer, 0, samples);
                if (read < 0) {
                    sendError();
                    break;
                }
                if (read > 0 && !pause) {
                    long sum = 0;
                    for (int i = 0; i < read; i++) {
                        bytes[i * 2] = (byte) buffer[i];
                        bytes[i * 2 + 1] = (byte) (buffer[i] >> 8);
                        sum += buffer[i] * buffer[i];
                    }
                    out.write(bytes, 0, read * 2);
                    dataLength += read * 2;
                    volume = (int) Math.sqrt(sum / (double) read);
                }
                // A read never returns sooner than the samples take to record.
                long wait = read * 1000L / SAMPLE_RATE - (System.currentTimeMillis() - begin);
                Thread.sleep(read == 0 ? 20 : Math.max(0, wait));
            }
            out.seek(0);
            writeWavHeader(out, dataLength);
        } catch (IOException | InterruptedException e) {
            sendError();
        } finally {
            recording = false;
            release();
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void writeWavHeader(RandomAccessFile out, long dataLength) throws IOException {
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataLength));
    }

    private void release() {
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void sendError() {
        if (errorHandler != null) {
            errorHandler.sendEmptyMessage(ERROR_TYPE);
        }
    }

    /**
     * Stops recording and waits until the file is complete.
     */
    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join(2000);
            } catch (InterruptedException ignored) {
            }
            thread = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    /** The loudness of the last samples (root mean square of the 16-bit values). */
    public int getRealVolume() {
        return volume;
    }

    public int getVolume() {
        return Math.min(volume, MAX_VOLUME);
    }

    public int getMaxVolume() {
        return MAX_VOLUME;
    }
}

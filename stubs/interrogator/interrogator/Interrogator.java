// Stand-in for the fibre-grating wavelength interrogator (a device, not rebuilt here). It speaks the
// device's protocol on standard input and output, which socat puts on a pseudo-terminal:
//   socat pty,raw,echo=0,link=DIR/ttyS1 EXEC:"java stubs/interrogator/interrogator/Interrogator.java ARGS"
// ARGS: ch1=PM,PM,... ch2=PM,... (grating wavelengths in pm) sp1=N,N,... sp2=N,... (spectrum samples).
// *cfg!; stops the frames, *rgb:{"freq":N}; sets N frames a second, *sav!; sends wavelength frames,
// *chs!; sends spectrum frames of both channels in turn.
package interrogator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Interrogator {
    private static final Pattern FREQ = Pattern.compile("\\*rgb:\\{\"freq\":(\\d+)\\};");

    /** FF FF 00 00 02 n1 n2, then (low, high) of wavelength - 1510000 pm per grating, channel 1 first. */
    public static byte[] wavelengthFrame(int[] channel1, int[] channel2) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.writeBytes(new byte[] {(byte) 0xFF, (byte) 0xFF, 0, 0, 2,
                (byte) channel1.length, (byte) channel2.length});
        for (int[] channel : new int[][] {channel1, channel2}) {
            for (int wavelength : channel) {
                writeLittleEndian(frame, wavelength - 1510000);
            }
        }
        return frame.toByteArray();
    }

    /** FF FF 00 00 40 (channel 1) or 41 (channel 2), the sample count, then each sample, low first. */
    public static byte[] spectrumFrame(int channel, int[] samples) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.writeBytes(new byte[] {(byte) 0xFF, (byte) 0xFF, 0, 0, (byte) (0x3F + channel)});
        writeLittleEndian(frame, samples.length);
        for (int sample : samples) {
            writeLittleEndian(frame, sample);
        }
        return frame.toByteArray();
    }

    private static void writeLittleEndian(ByteArrayOutputStream out, int value) {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }

    private static int[] numbers(Map<String, String> args, String key) {
        String list = args.getOrDefault(key, "");
        return list.isEmpty() ? new int[0] : Arrays.stream(list.split(",")).mapToInt(Integer::parseInt).toArray();
    }

    private volatile String mode = "*cfg!;";
    private volatile int frequency = 20;

    public static void main(String[] argv) throws Exception {
        Map<String, String> args = new HashMap<>();
        for (String arg : argv) {
            String[] pair = arg.split("=", 2);
            args.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        Interrogator device = new Interrogator();
        Thread sender = new Thread(() -> device.send(System.out, wavelengthFrame(numbers(args, "ch1"), numbers(args, "ch2")),
                new byte[][] {spectrumFrame(1, numbers(args, "sp1")), spectrumFrame(2, numbers(args, "sp2"))}));
        sender.setDaemon(true);
        sender.start();
        device.listen(System.in);
    }

    /** Reads commands until the input ends. */
    private void listen(InputStream in) throws IOException {
        StringBuilder command = new StringBuilder();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '*') {
                command.setLength(0);
            }
            command.append((char) b);
            if (b != ';') {
                continue;
            }
            String text = command.toString();
            Matcher freq = FREQ.matcher(text);
            if (freq.matches()) {
                frequency = Math.max(1, Integer.parseInt(freq.group(1)));
            } else if (text.equals("*cfg!;") || text.equals("*chs!;")) {
                mode = text;
            } else if (text.equals("*sav!;")) {
                mode = "*chw!;";
            }
            command.setLength(0);
        }
    }

    /** Writes one frame per write, at the set frequency, of the kind that the mode asks for. */
    private void send(OutputStream out, byte[] wavelengths, byte[][] spectra) {
        try {
            for (long n = 0; ; n++) {
                Thread.sleep(1000 / frequency);
                byte[] frame = mode.equals("*chw!;") ? wavelengths
                        : mode.equals("*chs!;") ? spectra[(int) (n % 2)] : null;
                if (frame != null) {
                    out.write(frame);
                    out.flush();
                }
            }
        } catch (IOException | InterruptedException e) {
            System.err.println("interrogator stopped: " + e);
        }
    }
}

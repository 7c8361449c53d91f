#!/usr/bin/env python3
"""Stand-in for the Metrix serial multimeter the desktop program reads (Modbus ASCII, unit 01).

Own code (python3 standard library only), written from the frames the program sends and parses.
It opens a pseudo-terminal, puts its slave side in raw mode and links it under a name jssc lists
on Linux (/dev/ttyACM0 by default; jssc lists /dev names matching
(ttyS|ttyUSB|ttyACM|ttyAMA|rfcomm|ttyO)[0-9]{1,3}, never /dev/pts/N), so creating the link needs
root. The link is removed on exit (Ctrl-C or SIGTERM).

Each request line ':' + hex + LRC + CR LF is answered as the device would, one line ending CR LF:
  function 06 (write one register), e.g. :01067002000087  -> the echo of the request
  function 03 (read registers) at 0x000B, 2 registers     -> status :0103040000018077
  function 03 at 0xA000, 2 registers                      -> the reading: IEEE-754 float (volts),
                                                             big-endian, computed at each request
Requests with a bad LRC, another unit or another register are not answered (no line is sent
the device would not send). LRC = two's complement of the byte sum.

Usage: python3 stubs/metrix/metrix.py [--link /dev/ttyACM0]   (METRIX_VERBOSE=1 logs each line)
"""
import argparse
import math
import os
import pty
import select
import signal
import struct
import sys
import time
import tty

UNIT = 0x01
STATUS_REGISTERS = {0x000B: 0x0000, 0x000C: 0x0180}   # what the device reports when it is ready
READING_ADDRESS = 0xA000                                # two registers: the float reading
REPLY_DELAY_S = 0.01                                    # the device's turnaround time
START = time.time()
VERBOSE = os.environ.get("METRIX_VERBOSE") == "1"
registers = {}                                          # holding registers written by function 06


def lrc(data):
    return -sum(data) & 0xFF


def encode(data):
    return b":" + data.hex().upper().encode() + b"%02X\r\n" % lrc(data)


def volts(t):
    """The voltage the meter measures t seconds after start: a slow swing plus a small ripple."""
    return 0.25 + 0.1 * math.sin(2 * math.pi * t / 20.0) + 0.003 * math.sin(2 * math.pi * t / 1.7)


def read_registers(address, count):
    if address == READING_ADDRESS and count == 2:
        return struct.pack(">f", volts(time.time() - START))
    words = [STATUS_REGISTERS.get(address + i) for i in range(count)]
    if None in words:
        return None
    return b"".join(struct.pack(">H", w) for w in words)


def answer(line):
    """The reply to one request line (CR LF stripped), or None when the device stays silent."""
    try:
        if not line.startswith(b":"):
            return None
        raw = bytes.fromhex(line[1:].decode("ascii"))
    except ValueError:
        return None
    if len(raw) != 7 or raw[0] != UNIT or lrc(raw[:-1]) != raw[-1]:
        return None
    function = raw[1]
    address, value = struct.unpack(">HH", raw[2:6])
    if function == 0x06:
        registers[address] = value
        return line + b"\r\n"
    if function == 0x03:
        data = read_registers(address, value)
        if data is not None:
            return encode(bytes([UNIT, 0x03, len(data)]) + data)
    return None


def log(direction, text):
    if VERBOSE:
        sys.stderr.write("metrix %8.3f %s %s\n" % (time.time() - START, direction, text.decode("ascii", "replace").strip()))
        sys.stderr.flush()


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the Metrix serial multimeter")
    parser.add_argument("--link", default="/dev/ttyACM0", help="name jssc lists (default /dev/ttyACM0)")
    link = parser.parse_args().link

    master, slave = pty.openpty()
    tty.setraw(slave)                       # no echo, no line editing, no CR/LF translation
    if os.path.islink(link):
        os.unlink(link)                     # left over from a stand-in that was killed
    os.symlink(os.ttyname(slave), link)

    def stop(*_):
        if os.path.islink(link):
            os.unlink(link)
        sys.exit(0)

    signal.signal(signal.SIGTERM, stop)
    signal.signal(signal.SIGINT, stop)
    print("metrix stand-in on %s -> %s" % (link, os.ttyname(slave)), flush=True)

    buffer = b""
    try:
        while True:
            select.select([master], [], [])
            buffer += os.read(master, 1024)
            while b"\n" in buffer:
                line, buffer = buffer.split(b"\n", 1)
                line = line.rstrip(b"\r")
                log("<-", line)
                reply = answer(line)
                if reply is not None:
                    time.sleep(REPLY_DELAY_S)
                    os.write(master, reply)
                    log("->", reply)
    finally:
        stop()


if __name__ == "__main__":
    main()

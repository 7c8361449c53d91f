#!/usr/bin/env python3
"""Stand-in for the VirtualHub host program of the sensor maker (Yoctopuce).

No maker product source is used: this is own code, written from what the Java yoctolib
(com.yoctopuce.java:yoctolib) sends and parses. It serves ONE Yocto-MaxiMicroVolt-Rx module
with four generic sensors (genericSensor1..4) over HTTP on 127.0.0.1:4444 (VHUB_PORT overrides).
Serial numbers, product id and firmware strings below are invented.

Requests handled (yoctolib sends its request lines without an HTTP version, e.g.
"GET /api.json \\r\\n", so lines are parsed by hand; every answer is
"HTTP/1.1 200 OK", headers, blank line, body, then close):
  /info.json                         hub serial and port list (plain http only, no websocket)
  /not.byn[?abs=N]                   notification stream, kept open: one value line per sensor
                                     ("YN015<serial>,<function>,<value>") every 0.5 s
  /api.json[?fw=..], /api/...        the hub itself, with services.whitePages / yellowPages
  /bySerial/<serial>/api.json        the module: module{...} plus genericSensor1..4{...}
  /bySerial/<serial>/api/<fn>.json   one function; /api/<fn>/<attr>.json one attribute
  /bySerial/<serial>/api/<fn>/<attr>?<attr>=<value>   sets an attribute (e.g. unit=mV)
Values are computed on every request (slow sine per sensor plus an offset, in the set unit's
numbers), encoded as value*65536 as the library expects.
"""
import json
import math
import os
import socketserver
import sys
import threading
import time
from urllib.parse import unquote_plus

HOST, PORT = "127.0.0.1", int(os.environ.get("VHUB_PORT", "4444"))
HUB_SERIAL = "VIRTHUB0-5T0B0001"
DEV_SERIAL = "RXUVOLT1-5T0B01"
NB_SENSORS = 4
START = time.time()
LOCK = threading.Lock()
VERBOSE = os.environ.get("VHUB_VERBOSE") == "1"   # the desktop program never reads our output

# settable state of the module (per function: attributes a client may change)
sensors = {"genericSensor%d" % n: {"logicalName": "", "unit": "mV", "signalUnit": "mV",
                                  "logFrequency": "OFF", "reportFrequency": "OFF",
                                  "advMode": 0, "calibrationParam": "0", "enabled": 1,
                                  "signalBias": 0, "signalSampling": 0}
           for n in range(1, NB_SENSORS + 1)}
module_state = {"logicalName": "", "luminosity": 50, "beacon": 0, "persistentSettings": 0,
                "rebootCountdown": 0, "userVar": 0}
hub_state = dict(module_state)


def fix(v):
    """yoctolib reads measures as fixed point: value * 65536."""
    return int(round(v * 65536))


def value_of(n, t=None):
    """Measure of sensor n (1..4): offset + slow sine, each sensor its own period and phase."""
    t = time.time() if t is None else t
    return round(100.0 * n + 10.0 * n * math.sin(2 * math.pi * t / (6.0 + 2 * n) + n), 3)


def sensor_json(fn):
    n = int(fn[len("genericSensor"):])
    v = value_of(n)
    d = dict(sensors[fn])
    rng = "-999999.999...999999.999"
    d.update({"advertisedValue": "%.3f" % v, "currentValue": fix(v), "currentRawValue": fix(v),
              "lowestValue": fix(100.0 * n - 10.0 * n), "highestValue": fix(100.0 * n + 10.0 * n),
              "resolution": fix(0.001), "sensorState": 0, "signalValue": fix(v),
              "signalRange": rng, "valueRange": rng})
    return d


def module_json(serial, product, pid, state):
    d = {"productName": product, "serialNumber": serial, "productId": pid, "productRelease": 1,
         "firmwareRelease": "stub-1", "upTime": int((time.time() - START) * 1000), "usbCurrent": 0}
    d.update(state)
    return d


def device_tree():
    tree = {"module": module_json(DEV_SERIAL, "Yocto-MaxiMicroVolt-Rx", 4711, module_state)}
    for fn in sensors:
        tree[fn] = sensor_json(fn)
    return tree


def hub_tree():
    dev = device_tree()
    wp = [{"serialNumber": HUB_SERIAL, "logicalName": hub_state["logicalName"], "productName": "VirtualHub",
           "productId": 0, "networkUrl": "/api", "beacon": 0, "index": 0},
          {"serialNumber": DEV_SERIAL, "logicalName": module_state["logicalName"],
           "productName": "Yocto-MaxiMicroVolt-Rx", "productId": 4711,
           "networkUrl": "/bySerial/%s/api" % DEV_SERIAL, "beacon": module_state["beacon"], "index": 1}]
    yp = [{"hardwareId": "%s.%s" % (DEV_SERIAL, fn), "logicalName": dev[fn]["logicalName"],
           "advertisedValue": dev[fn]["advertisedValue"], "index": i, "baseType": 1}
          for i, fn in enumerate(sensors)]
    return {"module": module_json(HUB_SERIAL, "VirtualHub", 0, hub_state),
            "services": {"whitePages": wp, "yellowPages": {"GenericSensor": yp}}}


def coerce(old, text):
    if isinstance(old, int):
        try:
            return int(float(text))
        except ValueError:
            return old
    return text


def api(build, states, rest, query):
    """rest: path below .../api ('' or '/genericSensor1.json' or '/genericSensor1/unit')."""
    parts = [p for p in rest.split("/") if p]
    if parts and parts[-1].endswith(".json"):
        parts[-1] = parts[-1][:-5]
    if parts and query and parts[0] in states:        # set attributes: ...?attr=value
        st = states[parts[0]]
        for pair in query.split("&"):
            if "=" in pair:
                k, v = (unquote_plus(x) for x in pair.split("=", 1))
                st[k] = coerce(st.get(k, ""), v)
    node = build()
    for p in parts:
        if not isinstance(node, dict) or p not in node:
            return None
        node = node[p]
    return node


HUB_STATES = {"module": hub_state}
DEV_STATES = dict(sensors, module=module_state)


def route(target):
    path, _, query = target.partition("?")
    if path == "/info.json":
        return {"serialNumber": HUB_SERIAL, "firmware": "stub-1", "port": ["http:%d" % PORT]}
    for prefix, build, states in (("/bySerial/%s/api" % DEV_SERIAL, device_tree, DEV_STATES),
                                  ("/bySerial/%s/api" % HUB_SERIAL, hub_tree, HUB_STATES),
                                  ("/api", hub_tree, HUB_STATES)):
        rest = path[len(prefix):]
        if path.startswith(prefix) and (rest in ("", ".json") or rest.startswith("/")):
            with LOCK:
                return api(build, states, "" if rest == ".json" else rest, query)
    return None


class Handler(socketserver.BaseRequestHandler):
    def handle(self):
        sock = self.request
        sock.settimeout(10)
        data = b""
        try:
            while b"\r\n\r\n" not in data and b"\n\n" not in data:
                chunk = sock.recv(4096)
                if not chunk:
                    break
                data += chunk
            words = data.split(b"\n", 1)[0].decode("latin-1").split()
            if len(words) < 2:
                return
            target = words[1]
            if VERBOSE:
                print("request:", " ".join(words), file=sys.stderr, flush=True)
            if target.split("?")[0] == "/not.byn":
                return self.notifications(sock)
            body = route(target)
            if body is None:
                msg = b"not found\n"
                sock.sendall(b"HTTP/1.1 404 Not Found\r\nContent-Type: text/plain\r\nContent-Length: %d\r\n"
                             b"Connection: close\r\n\r\n%s" % (len(msg), msg))
                return
            raw = json.dumps(body, separators=(",", ":")).encode("latin-1")
            sock.sendall(b"HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: %d\r\n"
                         b"Cache-Control: no-cache\r\nConnection: close\r\n\r\n" % len(raw) + raw)
        except OSError:
            pass

    def notifications(self, sock):
        sock.sendall(b"HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\n"
                     b"Cache-Control: no-cache\r\nConnection: close\r\n\r\n")
        while True:                      # ends when the client hangs up (send fails)
            with LOCK:
                lines = "".join("YN015%s,%s,%.3f\n" % (DEV_SERIAL, fn, value_of(int(fn[13:])))
                                for fn in sensors)
            sock.sendall(lines.encode("latin-1"))
            time.sleep(0.5)


class Server(socketserver.ThreadingTCPServer):
    allow_reuse_address = True
    daemon_threads = True


if __name__ == "__main__":
    try:
        server = Server((HOST, PORT), Handler)
    except OSError as e:
        sys.exit("VirtualHub stand-in: cannot listen on %s:%d (%s)" % (HOST, PORT, e))
    print("VirtualHub stand-in on http://%s:%d (module %s)" % (HOST, PORT, DEV_SERIAL), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass

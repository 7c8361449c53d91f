#!/bin/sh
# Stand-in for the VirtualHub host program of the sensor maker (Yoctopuce); no maker product
# source is used. Starts virtualhub.py (python3, standard library only), which serves one
# Yocto-MaxiMicroVolt-Rx module with four generic sensors on 127.0.0.1:4444.
# Works when called through a symbolic link from elsewhere: it finds its own folder first.
here=$(dirname "$(readlink -f "$0")")
exec python3 "$here/virtualhub.py" "$@"

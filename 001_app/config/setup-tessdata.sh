#!/bin/sh
# Puts the Tesseract language data that OcrReader needs beside the cbi config: eng.traineddata and osd.traineddata
# (page segmentation mode 1 runs orientation detection), linked from Debian's tesseract-ocr-eng and tesseract-ocr-osd.
# OcrReader reads config/ocr_344_cbi/tessdata relative to the working directory, which is 001_app.
here=$(dirname "$(readlink -f "$0")")
for lang in eng osd; do
  ln -sf "/usr/share/tesseract-ocr/5/tessdata/$lang.traineddata" "$here/ocr_344_cbi/tessdata/$lang.traineddata"
done

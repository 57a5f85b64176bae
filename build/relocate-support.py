#!/usr/bin/env python3
# Build step (run by resources.sh): relocates a jar's references to the old support library's
# appcompat classes onto AndroidX, as jarjar/shade relocation does, by rewriting the CONSTANT_Utf8
# entries of each class file's constant pool. The jar is written back in place.
import os
import struct
import sys
import zipfile

PREFIXES = [
    (b"android/support/v7/app/", b"androidx/appcompat/app/"),
    (b"android/support/v7/view/", b"androidx/appcompat/view/"),
    (b"android.support.v7.app.", b"androidx.appcompat.app."),
    (b"android.support.v7.view.", b"androidx.appcompat.view."),
]
# Sizes of the non-Utf8 constant pool entries (after the tag byte).
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def relocate_class(data):
    if data[:4] != b"\xca\xfe\xba\xbe":
        return data
    count = struct.unpack(">H", data[8:10])[0]
    out = [data[:10]]
    pos = 10
    index = 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in PREFIXES:
                text = text.replace(old, new)
            out.append(b"\x01" + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        elif tag in SIZES:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        else:
            raise ValueError("unknown constant pool tag %d" % tag)
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def relocate_jar(path):
    temp = path + ".tmp"
    with zipfile.ZipFile(path) as source, zipfile.ZipFile(temp, "w") as target:
        for info in source.infolist():
            data = source.read(info)
            if info.filename.endswith(".class"):
                data = relocate_class(data)
            target.writestr(info, data)
    os.replace(temp, path)


if __name__ == "__main__":
    for jar in sys.argv[1:]:
        relocate_jar(jar)

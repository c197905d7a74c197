"""Swap two resource type ids of the app package (0x7f) in aapt's output.

aapt1 insists that attr is type 0x01, but R.java has anim at 0x01 (and attr at 0x04). aapt is fed
a public.xml with the two swapped; this module swaps them back in resources.arsc, in every
compiled XML file of the .ap_ and in the generated R source.
"""
import re
import struct
import zipfile

RES_STRING_POOL = 0x0001
RES_TABLE = 0x0002
RES_XML = 0x0003
RES_XML_START_ELEMENT = 0x0102
RES_XML_CDATA = 0x0104
RES_XML_RESOURCE_MAP = 0x0180
RES_TABLE_PACKAGE = 0x0200
RES_TABLE_TYPE = 0x0201
RES_TABLE_TYPE_SPEC = 0x0202
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference/attribute
NO_ENTRY = 0xFFFFFFFF
FLAG_COMPLEX = 0x0001


class Swapper:
    def __init__(self, a, b, package=0x7F):
        self.a, self.b, self.package = a, b, package

    def type_id(self, t):
        return self.b if t == self.a else self.a if t == self.b else t

    def res_id(self, rid):
        if rid >> 24 != self.package:
            return rid
        return (rid & 0xFF00FFFF) | (self.type_id((rid >> 16) & 0xFF) << 16)

    def patch_id(self, buf, off):
        struct.pack_into('<I', buf, off, self.res_id(struct.unpack_from('<I', buf, off)[0]))

    def patch_value(self, buf, off):
        """Res_value at off: u16 size, u8 res0, u8 dataType, u32 data."""
        if buf[off + 3] in REFERENCE_TYPES:
            self.patch_id(buf, off + 4)

    # resources.arsc

    def arsc(self, data):
        buf = bytearray(data)
        type_, header_size, size = struct.unpack_from('<HHI', buf, 0)
        assert type_ == RES_TABLE, 'not a resource table'
        pos = header_size
        while pos < size:
            ctype, _, csize = struct.unpack_from('<HHI', buf, pos)
            if ctype == RES_TABLE_PACKAGE and struct.unpack_from('<I', buf, pos + 8)[0] == self.package:
                buf[pos:pos + csize] = self.package_chunk(buf[pos:pos + csize])
            pos += csize
        return bytes(buf)

    def package_chunk(self, pkg):
        _, header_size, size = struct.unpack_from('<HHI', pkg, 0)
        type_strings = struct.unpack_from('<I', pkg, 8 + 4 + 256)[0]
        self.swap_strings(pkg, type_strings, self.a - 1, self.b - 1)
        # chunks after the header: two string pools, then typeSpec/type chunks grouped by type id
        pos, head, groups = header_size, [], {}
        while pos < size:
            ctype, _, csize = struct.unpack_from('<HHI', pkg, pos)
            chunk = bytearray(pkg[pos:pos + csize])
            if ctype in (RES_TABLE_TYPE_SPEC, RES_TABLE_TYPE):
                chunk[8] = self.type_id(chunk[8])
                if ctype == RES_TABLE_TYPE:
                    self.type_chunk(chunk)
                groups.setdefault(chunk[8], []).append(chunk)
            elif groups:
                raise ValueError('unexpected chunk 0x%04x among types' % ctype)
            else:
                head.append(chunk)
            pos += csize
        out = bytearray(pkg[:header_size])
        for chunk in head:
            out += chunk
        for tid in sorted(groups):
            for chunk in groups[tid]:
                out += chunk
        assert len(out) == size
        return out

    def swap_strings(self, buf, pool, i, j):
        """Swap strings i and j of the string pool at offset pool by swapping their offsets."""
        ctype, header_size, _, count, _, flags = struct.unpack_from('<HHIIII', buf, pool)
        assert ctype == RES_STRING_POOL and max(i, j) < count
        struct.pack_into('<I', buf, pool + 16, flags & ~0x1)  # no longer sorted
        oi, oj = pool + header_size + 4 * i, pool + header_size + 4 * j
        vi, vj = struct.unpack_from('<I', buf, oi)[0], struct.unpack_from('<I', buf, oj)[0]
        struct.pack_into('<I', buf, oi, vj)
        struct.pack_into('<I', buf, oj, vi)

    def type_chunk(self, chunk):
        header_size = struct.unpack_from('<H', chunk, 2)[0]
        entry_count, entries_start = struct.unpack_from('<II', chunk, 12)
        assert chunk[9] & 0x01 == 0, 'sparse type chunks are not handled'
        for k in range(entry_count):
            offset = struct.unpack_from('<I', chunk, header_size + 4 * k)[0]
            if offset == NO_ENTRY:
                continue
            entry = entries_start + offset
            entry_size, flags = struct.unpack_from('<HH', chunk, entry)
            if flags & FLAG_COMPLEX:
                self.patch_id(chunk, entry + 8)  # parent
                count = struct.unpack_from('<I', chunk, entry + 12)[0]
                item = entry + entry_size
                for _ in range(count):
                    self.patch_id(chunk, item)  # key: an attr
                    self.patch_value(chunk, item + 4)
                    item += 12
            else:
                self.patch_value(chunk, entry + entry_size)

    # compiled XML

    def xml(self, data):
        buf = bytearray(data)
        _, header_size, size = struct.unpack_from('<HHI', buf, 0)
        pos = header_size
        while pos < size:
            ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
            if ctype == RES_XML_RESOURCE_MAP:
                for off in range(pos + cheader, pos + csize, 4):
                    self.patch_id(buf, off)
            elif ctype == RES_XML_START_ELEMENT:
                ext = pos + cheader
                start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
                for k in range(attr_count):
                    self.patch_value(buf, ext + start + k * attr_size + 12)
            elif ctype == RES_XML_CDATA:
                self.patch_value(buf, pos + cheader + 4)
            pos += csize
        return bytes(buf)

    def is_compiled_xml(self, name, data):
        return (name == 'AndroidManifest.xml' or name.startswith('res/')) and name.endswith('.xml') \
            and len(data) >= 8 and struct.unpack_from('<HH', data, 0) == (RES_XML, 8)

    def apk(self, path):
        """Rewrite the .ap_ at path in place, keeping each entry's compression."""
        with zipfile.ZipFile(path) as z:
            entries = [(info, z.read(info)) for info in z.infolist()]
        with zipfile.ZipFile(path, 'w') as z:
            for info, data in entries:
                if info.filename == 'resources.arsc':
                    data = self.arsc(data)
                elif self.is_compiled_xml(info.filename, data):
                    data = self.xml(data)
                z.writestr(info, data, compress_type=info.compress_type)

    def java(self, text):
        """Swap the type byte of every 0x7fTTxxxx literal in generated R source."""
        def repl(m):
            return '0x%08x' % self.res_id(int(m.group(0), 16))
        return re.sub(r'0x%02x[0-9a-fA-F]{6}\b' % self.package, repl, text)

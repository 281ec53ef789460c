#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: the numeric ids of the decompiled R$ holders (which stay out
of the build, build/excluded.txt) for every resource that aapt's R now defines, so that aapt gives
the same ids; and public_ids.xml, which declares those ids where only a library's layout makes them
(aapt 1 wants a public id declared in the app's own values, an @+id in a layout is not enough). Anim stays out: aapt 1 wants attr as the
first type, where the holders put anim. Run after a build that added resources: python3 build/public.py"""
import collections, glob, os, re

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
values = collections.OrderedDict()
for f in sorted(glob.glob('src/main/java/com/**/R$*.java', recursive=True)):
    kind = os.path.basename(f)[2:-5]
    for name, v in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', open(f).read()):
        if kind != 'anim':
            values.setdefault((kind, name), int(v, 0))
r = open('target/generated-sources/r/com/finance/newsapp/R.java').read()
defined = {(kind, name) for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', r, re.S)
           for name in re.findall(r'public static final int (\w+)=', body)}
pinned = sorted(((k, n, v) for (k, n), v in values.items() if (k, n) in defined), key=lambda x: x[2])
head = '<?xml version="1.0" encoding="utf-8"?>\n<!-- written by build/public.py -->\n<resources>\n'
own = set()
for f in glob.glob('src/main/res/values*/*.xml'):
    if not f.endswith(('public.xml', 'public_ids.xml')):
        own.update(re.findall(r'name="(\w+)" type="id"', open(f).read()))
with open('src/main/res/values/public.xml', 'w') as out:
    out.write(head + ''.join('    <public type="%s" name="%s" id="0x%08x" />\n' % p for p in pinned) + '</resources>\n')
with open('src/main/res/values/public_ids.xml', 'w') as out:
    out.write(head + ''.join('    <item name="%s" type="id" />\n' % n for k, n, v in pinned if k == 'id' and n not in own) + '</resources>\n')
print(len(pinned), 'ids pinned')

"""Data binding's layout step, for aapt v1: in each layout under the given res folder whose root is
<layout>, drops the <layout> wrapper and its <data> block and moves the wrapper's xmlns
declarations onto the inner root view (which carries the tag "layout/<name>_0")."""
import re, sys, pathlib

for path in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    text = path.read_text(encoding='utf-8')
    start = re.search(r'<layout\b([^>]*)>', text)
    if not start:
        continue
    namespaces = re.findall(r'\sxmlns:\w+="[^"]*"', start.group(1))
    body = text[start.end():text.rindex('</layout>')]
    body = re.sub(r'<data\b[^>]*/>|<data\b.*?</data>', '', body, flags=re.S)
    root = re.search(r'<(?![!?])([\w.:]+)', body)
    tag_end = root.end()
    present = body[tag_end:body.index('>', tag_end)]
    extra = ''.join(ns for ns in namespaces if ns.split('=')[0].strip() + '=' not in present)
    body = body[:tag_end] + extra + body[tag_end:]
    path.write_text(text[:start.start()] + body.strip() + '\n', encoding='utf-8')

#!/usr/bin/env python3
"""Stand-in for the app's server, which can't be had here: it pages, cancels, refunds and evaluates
the orders of a JSON data file, kept in memory. Usage: server.py [port, 0 for any] [data file]"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

port = int(sys.argv[1]) if len(sys.argv) > 1 else 18080
with open(sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), 'orders.json'),
          encoding='utf-8') as f:
    orders = json.load(f)


def change(body, allowed, changes, action):
    order = next((o for o in orders if o['oid'] == body.get('oid')), None)
    if order is None or not allowed(order):
        return {'code': 'R00001', 'msg': '该订单不能' + action}
    order.update(changes)
    return {'code': 'R00000', 'msg': action + '成功'}


ACTIONS = {
    '/order/cancel': lambda b: change(b, lambda o: o['pay_status'] == 7, {'pay_status': 8}, '取消'),
    '/order/refund': lambda b: change(b, lambda o: o['pay_status'] in (3, 4), {'pay_status': 5, 'refund': b}, '退款'),
    '/order/evaluate': lambda b: change(b, lambda o: o['is_evaluate'] == 1, {
        'is_evaluate': 2, 'evaluation': b.get('content')}, '评价'),
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        if url.path != '/order/list':
            return self.send_error(404)
        query = parse_qs(url.query)
        page, size = int(query['page'][0]), int(query['size'][0])
        self.reply({'code': 'R00000', 'data': {
            'orders': orders[page * size:(page + 1) * size], 'total_num': len(orders)}})

    def do_POST(self):
        action = ACTIONS.get(urlparse(self.path).path)
        if action is None:
            return self.send_error(404)
        self.reply(action(json.loads(self.rfile.read(int(self.headers['Content-Length'])))))

    def reply(self, result):
        data = json.dumps(result, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


server = HTTPServer(('localhost', port), Handler)
print('serving %d orders on port %d' % (len(orders), server.server_port), flush=True)
server.serve_forever()
